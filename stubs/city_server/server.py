#!/usr/bin/env python3
"""Stands in for the two pages of Cluj-Napoca's server (e-primariaclujnapoca.ro) that the app calls.

    python3 stubs/city_server/server.py 8080

serves on 127.0.0.1:8080, from the data files beside this one:
- GET  /SeldeFen/index.php?do=lista_parcari  the parkings of parkings.json, as JSON
- POST /ridicari_auto/index.php (form field nrauto)  an HTML page that tells whether the plate is
  in towed.json, and if so where and when it was towed and where to collect it
"""
import html
import json
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from pathlib import Path
from urllib.parse import parse_qs, urlsplit

DATA = Path(__file__).resolve().parent


def load(name):
    with open(DATA / name, encoding="utf-8") as file:
        return json.load(file)


def normalised(plate):
    return "".join(plate.split()).upper()


def parking_list(action):
    if action != "lista_parcari":
        return {"in": {"do": action}, "error": True, "notice": False, "success": False}
    return {"data": load("parkings.json"), "in": {"do": action}, "error": False, "notice": False, "success": True}


def car_status(plate):
    towed = next((car for car in load("towed.json") if normalised(car["plate"]) == normalised(plate)), None)
    if towed is None:
        text = (f"<p>Autoturismul cu nr. <b>{html.escape(plate)}</b><br>\n"
                "nu figurează în lista autovehiculelor ridicate.</p>")
    else:
        text = (f"<p>Autoturismul cu nr. <b>{html.escape(towed['plate'])}</b><br>\n"
                f"a fost ridicat de pe {html.escape(towed['towedFrom'])}<br>\n\n"
                f"în data de {html.escape(towed['towedAt'])}.</p>\n\n"
                f"<p>Îl puteți recupera de la {html.escape(towed['collectFrom'])}.</p>")
    return ("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>Ridicări auto</title></head>\n"
            "<body>\n<div id=\"header\"><h1>Primăria Cluj-Napoca</h1></div>\n"
            f"<div id=\"content\">\n<h2>Ridicări auto</h2>\n{text}\n</div>\n</body></html>\n")


class Handler(BaseHTTPRequestHandler):
    def answer(self, status, content_type, body):
        data = body.encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", content_type + "; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_GET(self):
        url = urlsplit(self.path)
        if url.path != "/SeldeFen/index.php":
            return self.answer(404, "text/plain", "Not found")
        action = parse_qs(url.query).get("do", [""])[0]
        self.answer(200, "text/html", json.dumps(parking_list(action), ensure_ascii=False))

    def do_POST(self):
        if urlsplit(self.path).path != "/ridicari_auto/index.php":
            return self.answer(404, "text/plain", "Not found")
        length = int(self.headers.get("Content-Length", 0))
        form = parse_qs(self.rfile.read(length).decode("utf-8"))
        self.answer(200, "text/html", car_status(form.get("nrauto", [""])[0]))


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8080
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    print(f"City server stand-in on http://127.0.0.1:{server.server_port}", flush=True)
    server.serve_forever()
